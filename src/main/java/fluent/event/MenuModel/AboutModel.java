/*
 * Holds an about-page entry as an id and a content string, with plain getters and setters. The
 * one-argument constructor leaves the id null until setAboutId is called.
 */
package fluent.event.MenuModel;

public class AboutModel
{

    String AboutId;
    String Content;

    public AboutModel()
    {
    }

    public AboutModel(String aboutid, String content)
    {
        AboutId = aboutid;

        Content = content;

    }

    public AboutModel(String content)
    {
        Content = content;

    }


    public void setAboutId(String aboutid)
    {
    	AboutId = aboutid;
    }

    public String getAboutId()
    {
        return AboutId;
    }



    public void setContent(String content)
    {
        Content = content;
    }

    public String getContent()
    {
        return Content;
    }



}
