// Stand-in for Compose UI's MeasurePolicy (arrange): nothing is measured.
package arrange;

public final class MeasurePolicy {
}
