/*
 * Stores a list of labels in one text column as JSON, through BaseConverter.
 */
package com.meldetor.data.dao.converters;

import com.meldetor.data.dao.LabelListModel;

public class LabelsListConverter extends BaseConverter<LabelListModel> {
    public LabelsListConverter() {
        super(LabelListModel.class);
    }
}
