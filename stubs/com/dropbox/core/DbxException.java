// Stand-in for the Dropbox SDK's classes that UploadUploader calls (their shapes differ from the
// served SDK's): the base of its checked exceptions.
package com.dropbox.core;

public class DbxException extends Exception {
    public DbxException(String message) {
        super(message);
    }

    public DbxException(String message, Throwable cause) {
        super(message, cause);
    }
}
