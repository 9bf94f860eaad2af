// Stand-in for com.zaldenix.imooclib.event.ImoocBuyVIPEvent (course library, not served by a
// registry): posted on EventBus.getDefault() when the user asks to buy VIP.
package com.zaldenix.imooclib.event;

public class ImoocBuyVIPEvent {
}
