/*
 * Holds one scanned document's folder name and the paths of its text and region files. The class
 * is Serializable, so it can travel whole through Intents and Bundles.
 */
package com.braredor.common.weight.model;

import java.io.Serializable;

/**
 * A scanned document: its page images live in the folder {@link #getFolderName()} under the app's
 * image folder; the recognized text and its regions are kept in files named by the extension bean.
 */
public class FileItemTableModel implements Serializable {

    private String folderName;
    /**
     * Created with the model and, with no setter, never replaced, so the getter never returns null
     * and callers fill it in place.
     */
    private ExtensionFieldBean extensionFieldBean = new ExtensionFieldBean();

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public ExtensionFieldBean getExtensionFieldBean() {
        return extensionFieldBean;
    }

    /**
     * Static and Serializable, so it serializes with the model without pulling in an outer
     * instance. A field type that is not serializable here would make serialization fail.
     */
    public static class ExtensionFieldBean implements Serializable {
        /** Path of the recognized text file. */
        private String txtString;
        /** Path of the JSON file holding the recognized regions. */
        private String originalStr;

        public String getTxtString() {
            return txtString;
        }

        public void setTxtString(String txtString) {
            this.txtString = txtString;
        }

        public String getOriginalStr() {
            return originalStr;
        }

        public void setOriginalStr(String originalStr) {
            this.originalStr = originalStr;
        }
    }
}
