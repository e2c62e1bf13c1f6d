// Stand-in for the Instabug SDK's event bus base, which no registry serves. The code only extends it.
package com.instabug.library.core.eventbus;

public class EventBus<T> {
}
