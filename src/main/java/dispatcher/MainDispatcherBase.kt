package dispatcher

import app.continuation.c2_2
import app.continuation.s0_2

/**
 * Sealed, so subclasses can only be declared in this package and module.
 */
internal sealed class MainDispatcherBase : c2_2(), s0_2
