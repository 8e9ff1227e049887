/*
 * Shows a full-screen form with one text field and a button, and uses that text as a mobile number
 * to log in. A press on the button checks the input and then starts myProcess, which posts the
 * text as "u_contact" to the login script on a background thread. On a match, the first returned
 * record is saved in the private "PulleySession" preferences and FragmentMaster opens with "frgNo"
 * set to "0". The task reports a three-way Boolean: true for a match, false for no match and null
 * for no reply or an unreadable reply.
 */
package fluent.event.samirnayak;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class Register extends Activity{
	
	TextView forgot;
		
	Button login;
	
	String Id;
	String msg;
	String email;

	String con=null,na=null;
	EditText e1;
	
	
	String u_name;

	String u_contact;
	
	String u_email;
	
	String u_message;
	
	String c_name;
	
	String cn;
	
	JsonHelper Jobj;
	JSONObject obj=null;	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features have to be requested before any content is set, so the title bar and
		// fullscreen flags come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		
		e1 = (EditText)findViewById(R.id.Mobile);
		
		login = (Button) findViewById(R.id.button1);
		
		login.setOnClickListener(new View.OnClickListener() {				
			@Override
			public void onClick(View v) {
				
			con=e1.getText().toString();	
				
			// Input shorter than two characters is refused: for example "9" has length 1, so the
			// field shows an error and no request is sent.
			if(con == null || con == "" || con.length()<2)
			   {
				e1.setError("Please Enter Company Name");   
				return;
				}
			
			// The script name reaches doInBackground as Url[0].
			new myProcess().execute("selectlogin.php");	
			}
		});
	}

	private class myProcess extends AsyncTask<String, Void, Boolean>
	{
	 /**
	  * The dialog is built when the task object is created, using the activity as its context.
	  */
	 ProgressDialog dialog = new ProgressDialog(Register.this);

	 @Override
	 protected void onPreExecute() 
	 {
	  dialog.setMessage("Please wait....Login");
	    // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
	    dialog.setCancelable(false);
	    dialog.show();
	 }

	 @Override
	 protected Boolean doInBackground(String... Url) 
	 {
	  // b stays false when the reply's "sucess" is anything other than 1.
	  Boolean b=false;
	  if(Url.length!=0)
	  {
	   String Url1 = Url[0];  
	   Jobj=new JsonHelper();
	   ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	   nameValuePairs.add(new BasicNameValuePair("u_contact",e1.getText().toString()));
	   Log.e("Data is : ", e1.getText().toString() + "");
	    obj=Jobj.MakeJsonCall(Url1,JsonHelper.POST,nameValuePairs);
	    Log.e("Json Record", "Record is : "+Jobj.MakeJsonCall(Url1,JsonHelper.POST,nameValuePairs));
	    if(obj==null)
	    {
	     // no reply: null tells onPostExecute that the login failed
	     return null;
	    }
	    try 
	    {
	     // The key is spelled "sucess" here and has to match the field name in the server reply.
	     int sucess=obj.getInt("sucess");
	     if(sucess==1)
	     {
	      // only the first matching record is stored in the session
	      JSONObject daObj=obj.getJSONArray("record").getJSONObject(0);
	      SharedPreferences sharePre=getApplicationContext().getSharedPreferences("PulleySession",MODE_PRIVATE);
	      SharedPreferences.Editor editor=sharePre.edit();         
	      editor.putString("UId",daObj.getString("u_id"));
	      editor.putString("c_name",daObj.getString("c_name"));
	      editor.putString("u_name",daObj.getString("u_name"));
	      editor.putString("u_email",daObj.getString("u_email"));
	      editor.putString("u_contact",daObj.getString("u_contact"));
	      editor.putString("u_message",daObj.getString("u_message"));
	      // commit writes synchronously, so all six keys are stored before the task reports
	      // success and the next screen opens.
	      editor.commit();
	      b=true;  
	     }
	    } 
	    catch (JSONException e) 
	    {
	     e.printStackTrace();
	     // A malformed reply is reported the same way as no reply, as null.
	     b=null;
	    }
	  }
	  return b;
	 }

	 @Override
	 protected void onPostExecute(Boolean result) 
	 {
	  // null is tested first because the else-if unboxes result, and unboxing null would throw.
	  if(result==null)
	  {
	   Toast.makeText(getApplicationContext(), "Login failed. Please try again.", Toast.LENGTH_SHORT).show();
	  }
	  else if(result)
	  {
	   Toast.makeText(getApplicationContext(), "Login Success ", Toast.LENGTH_SHORT).show();   
	   Intent i = new Intent(getApplicationContext(), FragmentMaster.class);
	   i.putExtra("frgNo", "0");
	   startActivity(i);
	   // The field is cleared so the form is empty if the user comes back to this screen.
	   e1.setText("");
	   }
	  else
	  {
	   Toast.makeText(getApplicationContext(), "User Login detail not found. Mobile No may Wrong..", Toast.LENGTH_SHORT).show();    
	  }
	  // The dialog is dismissed after any of the three outcomes.
	  dialog.dismiss();
	 }
	}   
}
