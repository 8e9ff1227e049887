/*
 * Pairs a menu entry's title with an int icon value. The fields have package access and
 * lowercase-named accessors.
 */
package fluent.event.MenuModel;

public class MenuModel 
{
    String mTitle;
    int mIcon;

    public MenuModel(String title, int icon)
    {
        mTitle = title;
        mIcon = icon;
    }

    public void settitle(String title)
    {
        mTitle = title;
    }

    public String gettitle()
    {
        return mTitle;
    }

    public void seticon(int icon)
    {
        mIcon = icon;
    }

    public int geticon()
    {
        return mIcon;
    }
}
