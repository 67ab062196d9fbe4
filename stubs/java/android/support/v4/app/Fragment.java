/*
 * Stand-in for the support library's Fragment, which arouter-compiler 1.5.2 looks up by name when
 * it sorts @Route classes (Gradle's Jetifier would rewrite that name). Nothing uses it.
 */
package android.support.v4.app;

/**
 * Has no members, unlike the support library's Fragment.
 */
public class Fragment {
}
