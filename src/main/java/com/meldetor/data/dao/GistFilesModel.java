package com.meldetor.data.dao;

import java.util.LinkedHashMap;

/**
 * The files of a gist keyed by file name, in the order the API lists them.
 */
public class GistFilesModel extends LinkedHashMap<String, FilesListModel> {
}
