package fluent.database.mysql;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves what a URL serves into a file; a failed download is only printed, and leaves no file
 * when the server answers with an error.
 */
public class FileDownloader {

	public void downloadFilePDF(String fileUrl, File file) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(fileUrl)
					.openConnection();
			connection.connect();

			InputStream input = connection.getInputStream();
			FileOutputStream output = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int len;
			while ((len = input.read(buffer)) > 0) {
				output.write(buffer, 0, len);
			}
			output.close();
			input.close();
			connection.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
