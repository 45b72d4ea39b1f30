/*
 * Wraps an AtomicFile-typed uploader: the caller writes content through it, then calls finish once
 * to turn the HTTP response into a result or an exception. The closed and finished flags gate both
 * methods. finish refuses to run after close or after an earlier finish, and close releases the
 * uploader at most once. A 200 status is parsed with responseSerializer, and a 409 is parsed with
 * errorSerializer into an UploadErrorException. Any other status becomes the exception from
 * DbxRequestUtil.unexpectedStatus$1.
 */
package com.dropbox.core.v2.files;

import androidx.core.util.AtomicFile;

import com.dropbox.core.BadRequestException;
import com.dropbox.core.DbxApiException;
import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestUtil;
import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.NetworkIOException;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import org.brotli.dec.HuffmanTreeGroup;

/**
 * Use this to upload files to Dropbox.
 */
public final class UploadUploader implements Closeable {
	public final AtomicFile httpUploader;
	public final Metadata$Serializer responseSerializer;
	public final MediaInfo$Serializer errorSerializer;
	public boolean closed;
	public boolean finished;

	/**
	 * Turns a 409 error payload into an UploadErrorException; a null errValue ends in
	 * NullPointerException instead of an exception to return.
	 */
	public static UploadErrorException newException(DbxWrappedException error) {
		UploadError errorValue = (UploadError) error.errValue;
		UploadErrorException exception = new UploadErrorException(DbxApiException.buildMessage(error.userMessage, errorValue, "2/files/upload"));
		if (errorValue == null) {
			throw new NullPointerException("errorValue");
		}
		return exception;
	}

	public UploadUploader(AtomicFile httpUploader) {
		this.responseSerializer = Metadata$Serializer.INSTANCE$8;
		this.errorSerializer = MediaInfo$Serializer.INSTANCE$4;
		this.closed = false;
		this.finished = false;
		this.httpUploader = httpUploader;
	}

	/**
	 * Call this to release resources.
	 *
	 * <p>
	 *     If this is called after {@code close}, then this is a no-op.
	 * </p>
	 */
	@Override
	public final void close() {
		// The flag makes repeat calls skip a second httpUploader.close(); finished is left as it
		// was.
		if (!closed) {
			httpUploader.close();
			this.closed = true;
		}
	}

	/**
	 * Call this after you are done writing the file's content.  This closes the response stream and
	 * returns the deserialized response.
	 *
	 * @return  the deserialized response.
	 */
	public final Object finish() throws DbxException {
		if (closed) {
			throw new IllegalStateException("This uploader is already closed.");
		} else if (finished) {
			throw new IllegalStateException("This uploader is already finished and cannot be used to upload more data.");
		} else {
			HuffmanTreeGroup response = null;

			Object result;
			try {
				try {
					response = this.httpUploader.finish();
					try {
						InputStream body = (InputStream) response.codes;
						if (response.alphabetSize != 200) {
							if (response.alphabetSize == 409) {
								throw newException(DbxWrappedException.fromResponse(this.errorSerializer, response));
							}
							throw DbxRequestUtil.unexpectedStatus$1(response);
						}

						result = this.responseSerializer.deserialize(body);
					} catch (JsonProcessingException e) {
						DbxRequestUtil.getFirstHeaderMaybe(response, "X-Dropbox-Request-Id");
						throw new BadRequestException("Bad JSON in response: " + e, e);
					}
				} catch (IOException e) {
					throw new NetworkIOException(e);
				}
			} finally {
				// Runs on success and on every exception path. The body stream is closed with
				// close errors swallowed, and finished is set so any later finish call throws
				// IllegalStateException, even if this one failed.
				if (response != null) {
					Closeable body = (InputStream) response.codes;
					if (body != null) {
						try {
							body.close();
						} catch (IOException ignored) {
							// closing failures are ignored
						}
					}
				}
				this.finished = true;
			}

			return result;
		}
	}
}
