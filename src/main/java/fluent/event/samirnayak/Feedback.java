/*
 * Runs an inquiry form. onCreateView binds the fields and starts ProcessProgramme, which POSTs
 * through JsonHelper for either all programmes or the one given by the "proid" argument and fills
 * the spinner. Picking an entry stores its name in programme. Send copies each field into a String
 * field, checks them one by one, stopping at the first failure, and then starts ProcessInquiry.
 * That task reads those String fields and programme on a background thread, POSTs them as
 * name-value pairs and reports whether the server confirmed; on success it opens FragmentMaster
 * with "frgNo" "0" and clears the form.
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.ProductAdapter;
import fluent.event.MenuModel.ProductModel;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Feedback extends Fragment {

	JSONObject obj = null;
	JsonHelper Jobj;
	EditText edname, edcompany, edemail, edcountry, edstate, edcity, edquantity,
			edaddress, edcontact;

	Button btnback, btnsend, close, home;
	TextView t1, textViewt2;

	/**
	 * Copies of the form are taken on each Send click, and ProcessInquiry reads them later on its
	 * background thread, so they hold the last click's values.
	 */
	String fullName;
	String name;
	String nacompany;
	String contactNumber;
	String contact;
	String email;
	String coun;
	String state;
	String cityName;
	String add;
	/**
	 * programme is the name of the chosen spinner entry and stays null until the spinner reports a
	 * selection.
	 */
	String quan, programme;
	String Id;
	String AdvocateId;
	ArrayList<ProductModel> llist;
	Spinner product;
	ProductAdapter productAdapter;

	String WebUrl, UrlImg;

	String advname, advcontact, advem, em;

	/**
	 * 0 means no programme was passed in; it picks the list request and whether the placeholder
	 * entry is added.
	 */
	int proid = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.feedback, null);

		edname = (EditText) v.findViewById(R.id.editname);
		edcompany = (EditText) v.findViewById(R.id.editcompany);
		edemail = (EditText) v.findViewById(R.id.editemail);
		// The country value comes from the view with id editwebsite and is sent under "country".
		edcountry = (EditText) v.findViewById(R.id.editwebsite);
		edstate = (EditText) v.findViewById(R.id.editstate);
		edcity = (EditText) v.findViewById(R.id.editcity);
		edcontact = (EditText) v.findViewById(R.id.editcontact);
		edaddress = (EditText) v.findViewById(R.id.editaddress);
		// The value sent as "quantity" comes from the view with id editcomment.
		edquantity = (EditText) v.findViewById(R.id.editcomment);
		btnsend = (Button) v.findViewById(R.id.btnsend);
		home = (Button) v.findViewById(R.id.btnhome);
		close = (Button) v.findViewById(R.id.Close);

		product = (Spinner) v.findViewById(R.id.editproduct);

		Bundle bung = getArguments();

		if (bung != null) {
			proid = bung.getInt("proid");
		}
		Log.e("Found proid", "proid" + proid);

		if (proid == 0) {

			// THREAD_POOL_EXECUTOR lets this load run alongside other AsyncTasks rather than
			// queuing behind them on the default serial executor.
			ProcessProgramme pro = new ProcessProgramme();
			pro.executeOnExecutor(ProcessProgramme.THREAD_POOL_EXECUTOR,
					"selectdistict.php");
		} else {
			// A given id is passed in the query: proid 7 gives "selectsingledistict.php?proid=7",
			// and the list then has no placeholder.
			ProcessProgramme pro = new ProcessProgramme();
			pro.executeOnExecutor(ProcessProgramme.THREAD_POOL_EXECUTOR,
					"selectsingledistict.php?proid=" + proid);
		}

		close.setOnClickListener(new OnClickListener() {
			public void onClick(View e) {
				// Leaves the app by bringing the home screen to the front
				Toast.makeText(getActivity(), "Close", Toast.LENGTH_SHORT).show();
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		});

		home.setOnClickListener(new OnClickListener() {
			public void onClick(View e) {
				Toast.makeText(getActivity(), "Home", 1000).show();
				Intent i = new Intent(getActivity(), FragmentMaster.class);
				i.putExtra("frgNo", "0");
				startActivity(i);
			}
		});

		btnsend.setOnClickListener(new OnClickListener() {
			public void onClick(View e) {
				fullName = edname.getText().toString();
				nacompany = edcompany.getText().toString();
				contactNumber = edcontact.getText().toString();
				email = edemail.getText().toString();
				quan = edquantity.getText().toString();
				coun = edcountry.getText().toString();
				state = edstate.getText().toString();
				cityName = edcity.getText().toString();
				add = edaddress.getText().toString();

				// A short name is marked and stops the send, like each check below.
				if (fullName == null || fullName == ""
						|| fullName.length() < 2) {
					edname.setError("Please Enter  Name");
					return;
				}

				// The remaining checks nest in the order company at least 2, mobile at least 10,
				// email at least 4, country, state and city at least 2, address at least 5 and
				// quantity at least 2 characters; only the first failing field gets an error, so a
				// 5-digit mobile is flagged even if email is also empty.
				if (nacompany != null && nacompany != ""
						&& nacompany.length() >= 2) {

					if (contactNumber != null && contactNumber != ""
							&& contactNumber.length() >= 10) {

						if (email != null && email != ""
								&& email.length() >= 4) {

							if (coun != null && coun != "" && coun.length() >= 2) {

								if (state != null && state != ""
										&& state.length() >= 2) {

									if (cityName != null && cityName != ""
											&& cityName.length() >= 2) {

										if (add != null && add != ""
												&& add.length() >= 5) {

											if (quan != null && quan != ""
													&& quan.length() >= 2) {

												// A programme must be picked: not the placeholder,
												// nor none while the list is still loading.
												if (programme == null || programme.equals("Select Programme")) {
													Toast.makeText(getActivity(), "Please Select Programme", Toast.LENGTH_SHORT).show();
													return;
												}

												// A new task is made per send because an AsyncTask
												// instance can be executed only once.
												ProcessInquiry pro = new ProcessInquiry();
												pro.execute("insertfeedback.php");
											}

											else {
												edquantity
														.setError("Please Enter Quantity");
											}

										} else {
											edaddress
													.setError("Please Enter Address");
										}

									} else {
										edcity.setError("Please Enter City");
									}

								} else {
									edstate.setError("Please Enter State");
								}

							} else {
								edcountry.setError("Please Enter Country");
							}

						} else {
							edemail.setError("Please Enter Email");
						}

					} else {
						edcontact.setError("Please Enter Mobile");
					}

				} else {
					edcompany.setError("Please Enter Company Name");
				}

			}

		});

		return v;
	}

	private class ProcessInquiry extends AsyncTask<String, Void, Boolean> {
		/**
		 * Built when the task is constructed, using getActivity(), so it needs an attached
		 * fragment.
		 */
		ProgressDialog dialog = new ProgressDialog(getActivity());

		protected void onPreExecute() {
			dialog.setMessage("Please Wait ...");
			dialog.show();
		}

		@Override
		protected Boolean doInBackground(String... Url) {
			// True only when the server answers that it stored the inquiry.
			Boolean flag = true;

			if (Url.length != 0) {
				String Url1 = Url[0];

				try {
					Jobj = new JsonHelper();

					ArrayList<NameValuePair> pair = new ArrayList<NameValuePair>();

					// The keys are the parameter names the request sends; programme goes out under
					// "product".
					pair.add(new BasicNameValuePair("name", fullName));
					pair.add(new BasicNameValuePair("company_name", nacompany));
					pair.add(new BasicNameValuePair("contactno", contactNumber));
					pair.add(new BasicNameValuePair("email", email));
					pair.add(new BasicNameValuePair("country", coun));
					pair.add(new BasicNameValuePair("state", state));
					pair.add(new BasicNameValuePair("city", cityName));
					pair.add(new BasicNameValuePair("address", add));
					pair.add(new BasicNameValuePair("quantity", quan));
					pair.add(new BasicNameValuePair("product", programme));

					JSONObject reply = Jobj.MakeJsonCall(Url1, JsonHelper.POST, pair);
					// Success needs a reply with "sucess" equal to 1; optInt gives 0 for a missing
					// key, so {"sucess":1} is true while {"sucess":0}, an empty object or no reply
					// is false.
					flag = reply != null && reply.optInt("sucess") == 1;
					Log.e("Url", Url1);
				} catch (Exception ext) {
					// Any exception while building or sending the request counts as not sent.
					flag = false;
				}
			}
			return flag;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (result == true) {

				Toast.makeText(getActivity(), "Inquiry Send Sucessfully", 1000)
						.show();

				Intent i = new Intent(getActivity(),
						FragmentMaster.class);
				i.putExtra("frgNo", "0");
				startActivity(i);

				// Fields are cleared only on success, so after a failure the user can resend
				// without retyping.
				edname.setText("");
				edcompany.setText("");
				edquantity.setText("");
				edcontact.setText("");
				edcountry.setText("");
				edstate.setText("");
				edcity.setText("");
				edaddress.setText("");
				edemail.setText("");

			} else {
				Toast.makeText(getActivity(), "Inquiry not sent. Please try again.", Toast.LENGTH_SHORT).show();
			}
			dialog.dismiss();
		}
	}

	private class ProcessProgramme extends AsyncTask<String, Void, Boolean> {

		/**
		 * No progress dialog is shown here, so the form appears at once while the list loads.
		 */
		protected void onPreExecute() {

		}

		@Override
		protected Boolean doInBackground(String... Url) {
			Boolean b = true;
			if (Url.length != 0) {
				String Url2 = Url[0];

				Jobj = new JsonHelper();
				obj = Jobj.MakeJsonCall(Url2, JsonHelper.POST);

				try {
					// Made before the null check, so a missing reply leaves the spinner an empty
					// list.
					llist = new ArrayList<ProductModel>();
					if (obj == null) {
						return false;
					}
					JSONArray JArr = obj.getJSONArray("record");

					if (proid == 0) {
						// The placeholder sits at position 0 only when no programme was passed;
						// the Send check rejects it by its name.
						llist.add(new ProductModel("-1", "Select Programme"));
					}

					for (int i = 0; i < JArr.length(); i++) {
						JSONObject dObj = JArr.getJSONObject(i);

						llist.add(new ProductModel(dObj
								.getString("cat_id"),
								dObj.getString("cat_name")));
					}
				}

				catch (JSONException e) {
					e.printStackTrace();
					b = false;
				}
			}
			return b;

		}

		@Override
		protected void onPostExecute(Boolean result) {

			// The adapter is set even after a failure, so the spinner shows whatever entries were
			// parsed.
			if (result != true) {
				Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
			}
			productAdapter = new ProductAdapter(getActivity(), llist);
			product.setAdapter(productAdapter);

			product.setOnItemSelectedListener(new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// The spinner position indexes llist directly, which matches because the
					// adapter holds the same list.
					programme = llist.get(arg2).getSubname();

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}

			});
		}
	}

}
