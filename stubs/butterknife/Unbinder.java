// Stand-in for ButterKnife (butterknife.Unbinder): clears the bindings a $$ViewBinder made.
package butterknife;

public interface Unbinder {
    void unbind();
}
