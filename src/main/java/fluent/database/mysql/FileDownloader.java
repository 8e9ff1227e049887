package fluent.database.mysql;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves what a URL serves into a file, and answers whether it did; a failed download is printed,
 * and leaves no file when the server answers with an error.
 */
public class FileDownloader {

	public boolean downloadFilePDF(String fileUrl, File file) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(fileUrl).openConnection();
			connection.connect();

			// getInputStream throws an IOException for an HTTP error status, so the output file is
			// created only after the server has answered without error.
			InputStream input = connection.getInputStream();
			FileOutputStream output = new FileOutputStream(file);
			try {
				byte[] buffer = new byte[8192];
				int len;
				while ((len = input.read(buffer)) > 0) {
					output.write(buffer, 0, len);
				}
			} finally {
				// Closing in finally releases the file even when a read or write fails midway;
				// such a failure returns false and leaves the partly written file.
				output.close();
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Releases the connection and its stream whether or not the download worked.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
