// Stand-in for the Dropbox SDK's network failure (UploadUploader's shape).
package com.dropbox.core;

import java.io.IOException;

public class NetworkIOException extends DbxException {
    public NetworkIOException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
