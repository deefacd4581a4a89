/*
 * Holds one gist file's name, language, size and content, the values GistFilesModel maps file
 * names to. The type, raw url and truncated flag are stored here but have no getter.
 */
package com.meldetor.data.dao;

/**
 * One file of a gist.
 */
public class FilesListModel {
    private String filename;
    private String type;
    private String language;
    private String rawUrl;
    private long size;
    private boolean truncated;
    private String content;

    public String getFilename() {
        return filename;
    }

    public String getLanguage() {
        return language;
    }

    public long getSize() {
        return size;
    }

    public String getContent() {
        return content;
    }
}
