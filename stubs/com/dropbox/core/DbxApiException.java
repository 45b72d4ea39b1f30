// Stand-in for the Dropbox SDK's route error (UploadUploader's shape): its message names the route,
// the error value and the user's message.
package com.dropbox.core;

public class DbxApiException extends DbxException {
    public DbxApiException(String message) {
        super(message);
    }

    public static String buildMessage(String userMessage, Object errorValue, String route) {
        String message = "Exception in " + route + ": " + errorValue;
        return userMessage == null ? message : message + " (user message: " + userMessage + ")";
    }
}
