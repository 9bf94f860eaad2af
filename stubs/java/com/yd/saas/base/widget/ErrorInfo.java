// Stand-in for the YD ad SDK's failure record (com.yd.saas.base.widget.ErrorInfo) that adapters hand to onFailed.
package com.yd.saas.base.widget;

public class ErrorInfo {
    public String adv_id;
    public String tagid;
    public String code;
    public String msg;
}
