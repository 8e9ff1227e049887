/*
 * Holds a PDF entry as an id and a name string. The no-argument and one-argument constructors
 * leave the id null until setPdfId assigns it.
 */
package fluent.event.MenuModel;

public class PdfModel
{

    String PdfId;
    String PdfName;

    public PdfModel()
    {
    }

    public PdfModel(String pdfid, String pdfname)
    {
        PdfId = pdfid;

        PdfName = pdfname;

    }

    public PdfModel(String pdfname)
    {
        PdfName = pdfname;

    }


    public void setPdfId(String pdfid)
    {
    	PdfId = pdfid;
    }

    public String getPdfId()
    {
        return PdfId;
    }



    public void setPdfName(String pdfname)
    {
        PdfName = pdfname;
    }

    public String getPdfName()
    {
        return PdfName;
    }



}
