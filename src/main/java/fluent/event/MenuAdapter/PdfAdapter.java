/*
 * Lists file names from PdfModel items and, when a row is tapped, downloads that file and then
 * opens it. The tap starts a DownloadFile task with the MultiplePDF base plus the name. The task
 * saves the file under the MultipleBroucher folder on external storage while a modal progress
 * dialog shows. On success, showPdf opens the file named by the place field, using a view intent
 * whose MIME type is chosen from the name.
 */
package fluent.event.MenuAdapter;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.FileDownloader;
import fluent.database.mysql.JsonHelper;
import fluent.event.MenuModel.PdfModel;
import fluent.event.samirnayak.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PdfAdapter extends BaseAdapter {

	Context cont;
	ArrayList<PdfModel> llist;
	PdfAdapter madap;
	/**
	 * place holds the name from the last tapped row; the download task reads it on completion to
	 * choose the file to open.
	 */
	String Id, place;
	UserHolder holder = null;
	int position = 0;
	TextView txthid;

	public PdfAdapter(Context c, ArrayList<PdfModel> Mi) {
		cont = c;
		llist = Mi;
	}

	@Override
	public int getCount() {
		return llist.size();
	}

	@Override
	public Object getItem(int position) {
		return llist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			LayoutInflater inflater = LayoutInflater.from(cont);
			convertView = inflater.inflate(R.layout.pdflist, parent, false);
			holder = new UserHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (UserHolder) convertView.getTag();
		}
		this.position = position;
		
		holder.pdf.setText(Html.fromHtml(llist.get(position).getPdfName()));
		holder.pdfpath = llist.get(position).getPdfName();

		// Each bind replaces the row's listener, so it uses this call's final position rather than
		// the one a recycled row showed before.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The task's onPostExecute runs on the UI thread only after this handler returns,
				// so place is set below before it is read, even though the download starts first.
				showDownload(llist.get(position).getPdfName());
				 
				Log.e("hiddemn id",llist.get(position).getPdfName());
				
				txthid = (TextView) arg0.findViewById(R.id.txthid);
				txthid.setText(llist.get(position).getPdfName());
				place = txthid.getText().toString();
				Log.e("txtdata",place);
			}
		});

		return convertView;
	}

	/**
	 * Must receive the name the file was saved under, since it rebuilds the same MultipleBroucher
	 * path that the download used.
	 */
	public void showPdf(String pathstr)
	{
		File pdfFile = new File(
				Environment.getExternalStorageDirectory() + "/"
						+ "MultipleBroucher/" + pathstr);
		Uri path = Uri.fromFile(pdfFile);

		Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
		// The checks use contains, not an ending match, and run in order. So "a.docx" hits the
		// .doc branch, and "notes.pdf.txt" opens as PDF because .pdf is tested before .txt.
		if (pathstr
				.contains(".doc")
				|| path.toString()
						.contains(".docx")) {
			// Word document
			pdfIntent.setDataAndType(path,
					"application/msword");
		} else if (pathstr
				.contains(".pdf")) {
			// PDF file
			pdfIntent.setDataAndType(path,
					"application/pdf");
		} else if (pathstr
				.contains(".ppt")
				|| pathstr
						.contains(".pptx")) {
			// Powerpoint file
			pdfIntent.setDataAndType(path,
					"application/vnd.ms-powerpoint");
		} else if (pathstr
				.contains(".xls")
				|| pathstr
						.contains(".xlsx")) {
			// Excel file
			pdfIntent.setDataAndType(path,
					"application/vnd.ms-excel");
		} else if (pathstr
				.contains(".wav")
				|| pathstr
						.contains(".mp3")) {
			// Audio file
			pdfIntent.setDataAndType(path,
					"audio/x-wav");
		} else if (pathstr
				.contains(".gif")) {
			// GIF file
			pdfIntent.setDataAndType(path,
					"image/gif");
		} else if (pathstr
				.contains(".jpg")
				|| pathstr
						.contains(".jpeg")
				|| pathstr
						.contains(".png")) {
			pdfIntent.setDataAndType(path,
					"image/jpeg");
		} else if (pathstr
				.contains(".txt")) {
			// Text file
			pdfIntent.setDataAndType(path,
					"text/plain");
		} else if (pathstr
				.contains(".3gp")
				|| pathstr
						.contains(".mpg")
				|| pathstr
						.contains(".mpeg")
				|| pathstr
						.contains(".mpe")
				|| pathstr
						.contains(".mp4")
				|| pathstr
						.contains(".avi")) {
			// Video file
			pdfIntent.setDataAndType(path,
					"video/*");
		} else {
			// Any other file type
			pdfIntent.setDataAndType(path, "*/*");
		}
		// NEW_TASK lets startActivity work even when cont is not an Activity context.
		pdfIntent
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// If no app handles the chosen type, the exception is caught and a toast is shown instead
		// of a crash.
		try {
			cont.startActivity(pdfIntent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(cont,
					"No Application available to view PDF",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	
	public void showDownload(String pathstr)
	{
		// Passes the full URL and the bare name, which the task uses as its file name; for "a.pdf"
		// the URL is MultiplePDF + "a.pdf".
		new DownloadFile().execute(JsonHelper.MultiplePDF+pathstr, pathstr);
		Log.e("url is:",JsonHelper.MultiplePDF+pathstr);
	}

	/************* To download PDF to SD Card. *****************************/
	private class DownloadFile extends AsyncTask<String, Void, Boolean> {																											

		/**
		 * Created along with the task and shown non-cancelable from onPreExecute, so the user
		 * waits for the download; onPostExecute dismisses it on both outcomes.
		 */
		ProgressDialog dialog = new ProgressDialog(cont);

		@Override
		protected void onPreExecute() {
			dialog.setMessage("Downloading Broucher. Please wait..");
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected Boolean doInBackground(String... strings) {
			String fileUrl = strings[0]; // -> url
			String fileName = strings[1]; // -> pdf format

			String extStorageDirectory = Environment
					.getExternalStorageDirectory().toString();

			File folder = new File(extStorageDirectory, "MultipleBroucher");
			folder.mkdirs();

			File pdfFile = new File(folder, fileName);
			// Rejects names that resolve outside the folder. For example, "../x.pdf" gives a
			// canonical path that does not start with the folder path plus a separator, so the
			// task returns FALSE. An IOException from getCanonicalPath also returns FALSE.
			try {
				String folderPath = folder.getCanonicalPath();
				String filePath = pdfFile.getCanonicalPath();
				if (!filePath.startsWith(folderPath + File.separator)) {
					return Boolean.FALSE;
				}
			} catch (IOException e) {
				return Boolean.FALSE;
			}
			FileDownloader fileDownloader = new FileDownloader();
			if (!fileDownloader.downloadFilePDF(fileUrl, pdfFile)) {
				return Boolean.FALSE;
			}

			// null is treated as success in onPostExecute
			return null;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			dialog.dismiss();

			// Any non-null result means failure; the only such value here is FALSE, which shows as
			// "Download error: false".
			if (result != null) {
				Toast.makeText(cont, "Download error: " + result,
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(cont, "File downloaded", Toast.LENGTH_SHORT)
						.show();
				showPdf(place);
				
				
				Log.e("pdf name is:", "pdf data ::::::  " + place);
			}
		}
	}

	static class UserHolder {
		TextView pdf;
		int id;
		String pdfpath;

		public UserHolder(View view) {

			pdf = (TextView) view.findViewById(R.id.textView1);

		}
	}

}
