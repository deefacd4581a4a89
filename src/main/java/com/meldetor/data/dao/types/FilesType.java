package com.meldetor.data.dao.types;

/**
 * Kind of a repository content entry, as the API's "type" strings (the store keeps them by name).
 */
public enum FilesType {
    file,
    dir,
    symlink,
    submodule
}
