package com.meldetor.data.dao.model;

import com.google.gson.annotations.SerializedName;
import com.meldetor.data.dao.FilesListModel;
import com.meldetor.data.dao.GistFilesModel;
import com.meldetor.data.dao.converters.GistFilesConverter;
import com.meldetor.data.dao.converters.UserConverter;

import io.requery.Column;
import io.requery.Convert;
import io.requery.Entity;
import io.requery.Key;

import java.util.Date;
import java.util.Map;

/**
 * A gist. gistId is the API's "id"; login is the account whose list the row was cached for.
 */
@Entity
public abstract class AbstractGist {
    @Key
    @SerializedName("id")
    protected String gistId;
    protected String url;
    protected String htmlUrl;
    protected String description;
    @SerializedName("public")
    protected boolean publicGist;
    protected Date createdAt;
    protected Date updatedAt;
    protected int comments;
    @Convert(UserConverter.class)
    protected User owner;
    @Column(name = "user_column")
    @Convert(UserConverter.class)
    protected User user;
    @Convert(GistFilesConverter.class)
    protected GistFilesModel files;
    protected String login;

    /**
     * The title a gist row shows: the description, or when it is blank the first file's name (""
     * with neither). In a profile list (isFromProfile) that is all; elsewhere the owner's login (the
     * user's when there is no owner) and "/" come first, when a login is known.
     */
    public String getDisplayTitle(boolean isFromProfile) {
        String title = description;
        if (title == null || title.trim().isEmpty()) {
            title = "";
            if (files != null && !files.isEmpty()) {
                Map.Entry<String, FilesListModel> first = files.entrySet().iterator().next();
                String filename = first.getValue() != null ? first.getValue().getFilename() : null;
                title = filename != null ? filename : first.getKey();
            }
        }
        if (isFromProfile) {
            return title;
        }
        User account = owner != null ? owner : user;
        String ownerLogin = account != null ? account.getLogin() : null;
        return ownerLogin == null || ownerLogin.isEmpty() ? title : ownerLogin + "/" + title;
    }
}
