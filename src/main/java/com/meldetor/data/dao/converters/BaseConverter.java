package com.meldetor.data.dao.converters;

import com.meldetor.provider.rest.RestProvider;

import io.requery.Converter;

/**
 * Keeps a model in one text column as JSON, written and read by the app's one Gson (see
 * RestProvider), so an entity is written as its plain values and read back through its
 * no-argument constructor.
 */
public abstract class BaseConverter<C> implements Converter<C, String> {

    private final Class<C> type;

    protected BaseConverter(Class<C> type) {
        this.type = type;
    }

    @Override
    public Class<C> getMappedType() {
        return type;
    }

    @Override
    public Class<String> getPersistedType() {
        return String.class;
    }

    /**
     * Null: the text has no length limit.
     */
    @Override
    public Integer getPersistedSize() {
        return null;
    }

    @Override
    public String convertToPersisted(C value) {
        return value == null ? null : RestProvider.gson.toJson(value);
    }

    @Override
    public C convertToMapped(Class<? extends C> type, String value) {
        return value == null ? null : RestProvider.gson.fromJson(value, type != null ? type : this.type);
    }
}
