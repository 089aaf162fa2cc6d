package in.dortavel.discovery.filter;

/**
 * Marker interface.
 */
public interface FilterTag {
}
