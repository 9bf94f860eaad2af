// Stand-in for com.zaldenix.imooclib.event.ImoocBuyIyubiEvent (course library, not served by a
// registry): posted on EventBus.getDefault() when the user asks to buy 爱语币.
package com.zaldenix.imooclib.event;

public class ImoocBuyIyubiEvent {
}
