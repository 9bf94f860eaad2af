// Stand-in for com.zaldenix.imooclib.event.ImoocPayCourseEvent (course library, not served by a
// registry): posted on EventBus.getDefault() when a course is to be paid for.
package com.zaldenix.imooclib.event;

public class ImoocPayCourseEvent {
    public final int courseId;
    public final String price;
    public final String body;

    public ImoocPayCourseEvent(int courseId, String price, String body) {
        this.courseId = courseId;
        this.price = price;
        this.body = body;
    }
}
