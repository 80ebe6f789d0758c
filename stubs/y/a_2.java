// Stand-in for CoordinatorLayout.Behavior (shrunk name).
package y;

public abstract class a_2 {}
