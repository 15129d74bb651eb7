package com.ruoyi.common.utils.file;

import java.io.File;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Small replacement of the RuoYi framework class: where an uploaded file was saved.
 */
@Data
@AllArgsConstructor
public class FileInfo {

    /** baseDir/date path/name, with forward slashes */
    private String pathFileName;
    private String absPath;
    private File file;
}
