// Stand-in for the Dropbox SDK's upload route exception (UploadUploader's shape).
package com.dropbox.core.v2.files;

import com.dropbox.core.DbxApiException;

public class UploadErrorException extends DbxApiException {
    public UploadErrorException(String message) {
        super(message);
    }
}
