// Stand-in for React Native's event dispatcher interface.
package com.facebook.react.uimanager.events

import unnamed.DispatchListener
import unnamed.TouchEvent

interface EventDispatcher {
    fun dispatchEvent(event: TouchEvent)

    fun registerListener(listener: DispatchListener)
}
