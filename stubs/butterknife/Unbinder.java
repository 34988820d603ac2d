// Stand-in for ButterKnife's Unbinder: what bind() returns; unbind() releases the bound views.
package butterknife;

public interface Unbinder {
    void unbind();
}
