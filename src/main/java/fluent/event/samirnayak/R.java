package fluent.event.samirnayak;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int left_in=0x7f040001;
        public static final int left_out=0x7f040002;
        public static final int right_in=0x7f040003;
        public static final int right_out=0x7f040004;
        public static final int translate=0x7f040005;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int aboutco=0x7f020001;
        public static final int abouticon=0x7f020002;
        public static final int aboutom=0x7f020003;
        public static final int abten=0x7f020004;
        public static final int amrutlogo=0x7f020005;
        public static final int amrutlogo2=0x7f020006;
        public static final int back=0x7f020007;
        public static final int backevent=0x7f020008;
        public static final int backgroundsamir=0x7f020009;
        public static final int backmoti=0x7f02000a;
        public static final int backsa=0x7f02000b;
        public static final int backsamirpng=0x7f02000c;
        public static final int backsamirtxt=0x7f02000d;
        public static final int backtxt=0x7f02000e;
        public static final int banner3=0x7f02000f;
        public static final int border_border=0x7f020010;
        public static final int btn_border=0x7f020011;
        public static final int buynow_border=0x7f020012;
        public static final int call=0x7f020013;
        public static final int carticon=0x7f020014;
        public static final int category_border=0x7f020015;
        public static final int checkout_button=0x7f020016;
        public static final int checkout_button10=0x7f020017;
        public static final int checkout_button2=0x7f020018;
        public static final int checkout_button3=0x7f020019;
        public static final int checkout_button4=0x7f02001a;
        public static final int checkout_button5=0x7f02001b;
        public static final int checkout_button6=0x7f02001c;
        public static final int checkout_button7=0x7f02001d;
        public static final int checkout_button8=0x7f02001e;
        public static final int checkout_button9=0x7f02001f;
        public static final int chnage=0x7f020020;
        public static final int close=0x7f020021;
        public static final int cont=0x7f020022;
        public static final int contacban=0x7f020023;
        public static final int contact=0x7f020024;
        public static final int contactmt=0x7f020025;
        public static final int contban=0x7f020026;
        public static final int contben2=0x7f020027;
        public static final int contom=0x7f020028;
        public static final int custfeed=0x7f020029;
        public static final int dasdasds=0x7f02002a;
        public static final int down=0x7f02002b;
        public static final int drawer_item=0x7f02002c;
        public static final int drop=0x7f02002d;
        public static final int ediitext_border=0x7f02002e;
        public static final int facilitedi=0x7f02002f;
        public static final int facility=0x7f020030;
        public static final int feedbac=0x7f020031;
        public static final int feedbackbanner=0x7f020032;
        public static final int feedbackcusted=0x7f020033;
        public static final int feedbackicon=0x7f020034;
        public static final int feedicontxt=0x7f020035;
        public static final int galleryom=0x7f020036;
        public static final int ground=0x7f020037;
        public static final int ground2=0x7f020038;
        public static final int home=0x7f020039;
        public static final int homemg=0x7f02003a;
        public static final int homerajen=0x7f02003b;
        public static final int homnav=0x7f02003c;
        public static final int ic_drawertxt=0x7f02003d;
        public static final int ic_launcher=0x7f02003e;
        public static final int iconinquiry=0x7f02003f;
        public static final int inquiry=0x7f020040;
        public static final int inquiryc=0x7f020041;
        public static final int inquirypull=0x7f020042;
        public static final int item_border=0x7f020043;
        public static final int link=0x7f020044;
        public static final int loggedout=0x7f020045;
        public static final int loginleft=0x7f020046;
        public static final int logo=0x7f020047;
        public static final int logometro=0x7f020048;
        public static final int mlogo=0x7f020049;
        public static final int myaccount=0x7f02004a;
        public static final int myback2=0x7f02004b;
        public static final int myback3=0x7f02004c;
        public static final int mybottomhome=0x7f02004d;
        public static final int mycancel=0x7f02004e;
        public static final int mycart=0x7f02004f;
        public static final int mychangepassword=0x7f020050;
        public static final int myfeedback=0x7f020051;
        public static final int myhome=0x7f020052;
        public static final int mylogout=0x7f020053;
        public static final int myordersnew=0x7f020054;
        public static final int newjob=0x7f020055;
        public static final int newjobtxt=0x7f020056;
        public static final int orders=0x7f020057;
        public static final int passwordleft=0x7f020058;
        public static final int prodtxt=0x7f020059;
        public static final int product=0x7f02005a;
        public static final int productom=0x7f02005b;
        public static final int productpull=0x7f02005c;
        public static final int pulleylogo=0x7f02005d;
        public static final int pullog=0x7f02005e;
        public static final int rajendra_pulleylogo=0x7f02005f;
        public static final int samirlogo_copy=0x7f020060;
        public static final int samirlogonew=0x7f020061;
        public static final int search2=0x7f020062;
        public static final int search_border=0x7f020063;
        public static final int settings=0x7f020064;
        public static final int space=0x7f020065;
        public static final int spec=0x7f020066;
        public static final int userleft=0x7f020067;
        public static final int userleft2=0x7f020068;
        public static final int videoom=0x7f020069;
    }
    public static final class id {
        public static final int Close=0x7f090003;
        public static final int ListView1=0x7f090009;
        public static final int Mobile=0x7f090022;
        public static final int TotalPrice=0x7f090010;
        public static final int btnhome=0x7f090004;
        public static final int btnsend=0x7f090018;
        public static final int button1=0x7f09001b;
        public static final int companyname=0x7f090025;
        public static final int drawerlayoutid=0x7f090019;
        public static final int editaddress=0x7f090016;
        public static final int editcity=0x7f090015;
        public static final int editcomment=0x7f090017;
        public static final int editcompany=0x7f09000e;
        public static final int editcontact=0x7f09000f;
        public static final int editemail=0x7f090011;
        public static final int editname=0x7f09000c;
        public static final int editproduct=0x7f090012;
        public static final int editstate=0x7f090014;
        public static final int editwebsite=0x7f090013;
        public static final int email=0x7f090027;
        public static final int enquiry=0x7f09000a;
        public static final int footer=0x7f09001e;
        public static final int fragmentmastermenuid=0x7f09001a;
        public static final int gridViewdash=0x7f09001c;
        public static final int imageView1=0x7f090005;
        public static final int imageView2=0x7f090023;
        public static final int imagemenuitems=0x7f09001f;
        public static final int linlay=0x7f090007;
        public static final int listView1=0x7f090000;
        public static final int message=0x7f090028;
        public static final int name=0x7f090026;
        public static final int scrollView1=0x7f09000b;
        public static final int shopnameid=0x7f09000d;
        public static final int textView1=0x7f090006;
        public static final int textView2=0x7f090001;
        public static final int textViewt2=0x7f090024;
        public static final int textmenuitems=0x7f090020;
        public static final int txtTitle=0x7f090008;
        public static final int txthid=0x7f090021;
        public static final int txtunit=0x7f090002;
        public static final int webView1=0x7f09001d;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int aboutlist=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int bannergrid=0x7f030003;
        public static final int categorygrid=0x7f030004;
        public static final int description=0x7f030005;
        public static final int descriptionlist=0x7f030006;
        public static final int dislayout=0x7f030007;
        public static final int feedback=0x7f030008;
        public static final int fragmentmaster=0x7f030009;
        public static final int gallery=0x7f03000a;
        public static final int gallerylist=0x7f03000b;
        public static final int homepage=0x7f03000c;
        public static final int loadmap=0x7f03000d;
        public static final int loadvideo=0x7f03000e;
        public static final int menuitems=0x7f03000f;
        public static final int pdf=0x7f030010;
        public static final int pdflist=0x7f030011;
        public static final int register=0x7f030012;
        public static final int service=0x7f030013;
        public static final int servicedetail=0x7f030014;
        public static final int servicedetaillist=0x7f030015;
        public static final int servicelist=0x7f030016;
        public static final int userlogin=0x7f030017;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int CustomActionBarTheme=0x7f070002;
        public static final int MyAction=0x7f070003;
    }
}
