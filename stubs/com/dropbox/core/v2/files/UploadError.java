// Stand-in for the Dropbox SDK's upload error (UploadUploader's shape): the error's JSON text.
package com.dropbox.core.v2.files;

public final class UploadError {
    public final String json;

    public UploadError(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
