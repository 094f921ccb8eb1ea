/*
 * Pairs a file path, fixed at construction, with a selection flag that list taps flip; being
 * Serializable lets an ArrayList of these go into a Bundle through putSerializable.
 */
package com.braredor.common.bean;

import java.io.File;
import java.io.Serializable;

/**
 * A PDF file in a list; travels in a Bundle as "data".
 */
public class PDFAnalysisBean implements Serializable {
    private final String filePath;
    private boolean selected;

    public PDFAnalysisBean(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returns the last path segment, computed on each call: "/x/doc.pdf" gives "doc.pdf".
     */
    public String getFileName() {
        return new File(filePath).getName();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
