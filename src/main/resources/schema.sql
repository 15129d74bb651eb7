CREATE TABLE IF NOT EXISTS zny_system_config (
    id INT NOT NULL AUTO_INCREMENT,
    type INT NOT NULL,
    value TEXT,
    classify VARCHAR(32),
    sort INT DEFAULT 0,
    PRIMARY KEY (id),
    UNIQUE KEY uk_type (type)
);

CREATE TABLE IF NOT EXISTS zny_system_attachment (
    id INT NOT NULL AUTO_INCREMENT,
    file_name VARCHAR(255),
    att_dir VARCHAR(255),
    satt_dir VARCHAR(255),
    att_size VARCHAR(32),
    att_type VARCHAR(64),
    cid INT DEFAULT 0,
    image_type INT DEFAULT 1,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME,
    PRIMARY KEY (id)
);

CREATE TABLE IF NOT EXISTS zny_user (
    user_id BIGINT NOT NULL AUTO_INCREMENT,
    PRIMARY KEY (user_id)
);
