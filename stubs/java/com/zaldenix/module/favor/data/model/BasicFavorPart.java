// Stand-in for com.zaldenix.module.favor.data.model.BasicFavorPart (not served by a registry): a
// favourite item, with what the headline library needs to open it again.
package com.zaldenix.module.favor.data.model;

public class BasicFavorPart {
    public String id;
    public String type;
    public String title;
    public String titleCn;
    public String pic;
    public String categoryName;
    public String sound;
}
