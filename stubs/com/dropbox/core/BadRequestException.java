// Stand-in for the Dropbox SDK's bad-request exception (UploadUploader's shape).
package com.dropbox.core;

public class BadRequestException extends DbxException {
    public BadRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
