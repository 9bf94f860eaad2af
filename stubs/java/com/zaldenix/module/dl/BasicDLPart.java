// Stand-in for com.zaldenix.module.dl.BasicDLPart (not served by a registry): a downloaded item,
// with what the headline library needs to open it again.
package com.zaldenix.module.dl;

public class BasicDLPart {
    public String id;
    public String type;
    public String title;
    public String titleCn;
    public String pic;
    public String categoryName;
    public String sound;
}
