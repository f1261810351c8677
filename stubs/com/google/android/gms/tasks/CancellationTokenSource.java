// Stand-in for com.google.android.gms:play-services-tasks (CancellationTokenSource). The app only
// names the type (an optional parameter that it always passes as null), so it carries no members.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
}
