// Stand-in for the app framework's tag bean: a tag of the resource server with its icon url and hash id.
package stark.common.bean;

public class StkTagBean {
    private String name;
    private String url;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getHashid() {
        return hashid;
    }
}
