// Stand-in for AndroidX's ViewModelStoreOwner (androidx.lifecycle): marks a view tree owner of view models.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
