/*
 * Plain data holder for one database child. Its fields are filled by matching the child's keys to
 * the field names, so renaming a field breaks that key's mapping. Keys the child lacks leave their
 * fields null, as with the S10 test item, which has no head.
 */
package britelio.com.rcmart;

/**
 * One child of a list node in the Realtime Database, mapped from its fields by name. The key is
 * not a field of the child: the screens set it from the snapshot's key.
 */
public class Upload {
    private String head;
    private String url;
    private String url1;
    private String cond1;
    private String cond2;
    private String limit1;
    private String limit2;
    /**
     * ImageAdapter loads this address into each row's image.
     */
    private String imageUrl;
    private String key;

    public Upload() {
        // Needed to map a database child onto this class.
    }

    public String getHead() {
        return head;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl1() {
        return url1;
    }

    public String getCond1() {
        return cond1;
    }

    public String getCond2() {
        return cond2;
    }

    public String getLimit1() {
        return limit1;
    }

    public String getLimit2() {
        return limit2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
