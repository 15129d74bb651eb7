package com.ruoyi.common.utils.file;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * Small replacement of the RuoYi framework class: saves an upload under a dated folder.
 */
public class FileUploadUtils {

    /**
     * Saves the bytes as baseDir/yyyy/MM/dd/unique name.ext.
     */
    public static FileInfo uploadEx(String baseDir, MultipartFile file) throws IOException {
        // Unlike RuoYi's FileUploadUtils, this stub checks neither size nor extension.
        String extension = FilenameUtils.getExtension(file.getOriginalFilename());
        String fileName = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) + "/"
                + UUID.randomUUID().toString().replace("-", "")
                + (extension == null || extension.isEmpty() ? "" : "." + extension);
        File desc = new File(baseDir, fileName).getAbsoluteFile();
        desc.getParentFile().mkdirs();
        file.transferTo(desc);
        return new FileInfo(baseDir + "/" + fileName, desc.getPath(), desc);
    }

    /**
     * Saves as uploadEx does and returns "/" + the saved path.
     */
    public static String upload(String baseDir, MultipartFile file) throws IOException {
        return "/" + uploadEx(baseDir, file).getPathFileName();
    }
}
