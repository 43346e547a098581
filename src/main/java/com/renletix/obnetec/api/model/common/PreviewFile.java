/*
 * Pairs a file type, fixed at construction with no setter, with a File set later through setFile;
 * getFile returns null until then.
 */
package com.renletix.obnetec.api.model.common;

import java.io.File;

public class PreviewFile {

    private File file;

    private FileType fileType;


    public PreviewFile(FileType fileType) {
        this.fileType = fileType;
    }

    public File getFile() {
        return file;
    }

    public FileType getFileType() {
        return fileType;
    }

    public void setFile(File file) {
        this.file = file;
    }

}
