/*
 * Generic depth-first scanning contract: a traversal walks a tree and asks a TreeVisitor how to
 * treat each node and how to find its children. ViewTreeVisitor adapts Android View hierarchies,
 * where ViewGroups are the branches. NodeVisitor adapts trees made of maps with short keys for
 * type, position, size and a child list. ComposeNodeVisitor reads those coordinates as floats.
 * ScanSettings, built only through its builder, tells a traversal whether hidden or disabled nodes
 * are included.
 */
package com.soltefen.mobile.view;

import android.view.View;
import android.view.ViewGroup;

import com.soltefen.mobile.selector.SelectorBuilderSettings;

import java.util.List;
import java.util.Map;

public interface TreeTraversal<Node> {
    void traverse(Node node, TreeVisitor<Node> treeVisitor);

    /**
     * Returned by each visit: Continue goes on, Stop ends the traversal, and IgnoreChildren skips
     * the node's subtree.
     */
    enum VisitResult {
        Continue,
        Stop,
        IgnoreChildren
    }

    /**
     * Lets one traversal work over any node type by pushing child access, parent lookup and type
     * checks onto the visitor.
     */
    interface TreeVisitor<Node> {
        VisitResult visit(final String maskId, final String featureId, final Node node);

        boolean isValid(Object next);

        /**
         * get child count of a Node
         */
        int getChildCount(Node node);

        boolean hasChildren(Node node);

        Node getChildAt(final Node node, final int i);

        Object getParent(final Node node);

        SelectorBuilderSettings getSelectorBuilderSettings();

        ScanSettings scanSettings();

    }

    class ScanSettings {
        private final boolean includeHidden;
        private final boolean includeDisabled;

        /**
         * The private constructor means instances come only from ScanSettingsBuilder.
         */
        private ScanSettings(final boolean includeHidden, final boolean includeDisabled) {
            this.includeHidden = includeHidden;
            this.includeDisabled = includeDisabled;
        }

        public boolean isIncludeDisabled() {
            return includeDisabled;
        }

        public boolean isIncludeHidden() {
            return includeHidden;
        }

        /**
         * Both flags default to false, so create().build() excludes both hidden and disabled
         * nodes.
         */
        public static class ScanSettingsBuilder {
            boolean includeHidden;
            boolean includeDisabled;

            public static ScanSettingsBuilder create() {
                return new ScanSettingsBuilder();
            }

            /**
             * Includes hidden nodes but clears includeDisabled, even if enableAll was called
             * before.
             */
            public ScanSettingsBuilder enableHiddenOnly() {
                this.includeDisabled = false;
                this.includeHidden = true;
                return this;
            }

            public ScanSettingsBuilder enableAll() {
                this.includeDisabled = true;
                this.includeHidden = true;
                return this;
            }

            public ScanSettings build() {
                return new ScanSettings(includeHidden, includeDisabled);
            }
        }
    }

    abstract class ViewTreeVisitor implements TreeTraversal.TreeVisitor<View> {
        @Override
        public int getChildCount(final View view) {
            // Non-group views count as leaves with zero children.
            return view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0;
        }

        @Override
        public View getChildAt(final View view, final int index) {
            // Returns null for a non-group view instead of throwing.
            return view instanceof ViewGroup ? (View) ((ViewGroup) view).getChildAt(index) : null;
        }

        @Override
        public Object getParent(final View view) {
            return view.getParent();
        }

        @Override
        public boolean hasChildren(final View view) {
            // True for every ViewGroup, including an empty one, so callers still need
            // getChildCount.
            return view instanceof ViewGroup;
        }

        @Override
        public boolean isValid(final Object next) {
            return next instanceof View;
        }

    }

    /**
     * Visitor for views that drops the mask and feature ids and passes only the view to visitView.
     */
    abstract class ViewVisitor extends ViewTreeVisitor {

        /**
         * Built with no options set, so both hidden and disabled views are excluded.
         */
        public final ScanSettings defaultSettings = ScanSettings.ScanSettingsBuilder.create().build();

        public abstract VisitResult visitView(View view);

        @Override
        public VisitResult visit(final String maskId, final String featureId, final View node) {
            return visitView(node);
        }

        @Override
        public SelectorBuilderSettings getSelectorBuilderSettings() {
            return null;
        }

        @Override
        public ScanSettings scanSettings() {
            return defaultSettings;
        }
    }

    /**
     * Visitor over map-encoded nodes. Key "a" holds the type name, "x", "y", "w" and "h" hold
     * geometry, and "z" holds the list of child maps.
     */
    abstract class NodeVisitor implements TreeVisitor<Map<String, Object>> {
        public static final String MASK = "MASK";
        public static final String UNMASK = "UNMASK";
        public static final String NODE_ENABLED = "enabled";
        public static final String NODE_TYPE = "a";
        public static final String NODE_TAG = "tag";
        public static final String NODE_HINT = "hint";
        public static final String NODE_TEXT = "text";
        public static final String NODE_Y_COORDINATE = "y";
        public static final String NODE_X_COORDINATE = "x";
        public static final String NODE_WIDTH = "w";
        public static final String NODE_HEIGHT = "h";
        public static final String NODE_CHILDREN = "z";
        public static final String NODE_ACC_LABEL = "accLabel";
        private final ScanSettings scanSettings = ScanSettings.ScanSettingsBuilder.create().build();

        public abstract VisitResult visit(final String name, double x, double y, double width, double height, Map<String, Object> accessibilityNodeInfo);

        @Override
        public boolean hasChildren(Map<String, Object> nodeInfo) {
            // Requires "z" to be a non-empty List; a missing key, another type or an empty list
            // all count as having no children.
            return nodeInfo.containsKey(NODE_CHILDREN) && nodeInfo.get(NODE_CHILDREN) instanceof List && !((List) nodeInfo.get(NODE_CHILDREN)).isEmpty();
        }

        @Override
        public int getChildCount(Map<String, Object> nodeInfo) {
            // Only valid where hasChildren is true: without a "z" entry getChildren returns null
            // and size() throws.
            return getChildren(nodeInfo).size();
        }

        public List<Map<String, Object>> getChildren(Map<String, Object> nodeInfo) {
            return (List<Map<String, Object>>) nodeInfo.get(NODE_CHILDREN);
        }

        @Override
        public Map<String, Object> getChildAt(Map<String, Object> nodeInfo, int childAt) {
            return getChildren(nodeInfo).get(childAt);
        }

        @Override
        public Object getParent(Map<String, Object> nodeInfo) {
            // Map nodes hold no link upward, so the parent is always null.
            return null;
        }

        /**
         * The name and feature id arguments are ignored; the type comes from key "a", and each
         * missing coordinate becomes 0.
         */
        @Override
        public VisitResult visit(String name, String featureId, Map<String, Object> infoMap) {
            return visit((String) infoMap.get(NODE_TYPE),
                    getCoordinateFromMap(NODE_X_COORDINATE, infoMap),
                    getCoordinateFromMap(NODE_Y_COORDINATE, infoMap),
                    getCoordinateFromMap(NODE_WIDTH, infoMap),
                    getCoordinateFromMap(NODE_HEIGHT, infoMap),
                    infoMap);
        }

        /**
         * Example: {"x": 12.5} gives 12.5 and a missing "y" gives 0. A present value that is not a
         * Double fails the cast with a ClassCastException.
         */
        public double getCoordinateFromMap(String key, Map<String, Object> infoMap) {
            double result = 0d;
            if (infoMap.containsKey(key)) {
                result = (Double) infoMap.get(key);
            }
            return result;
        }


        @Override
        public boolean isValid(Object nodeInfo) {
            return nodeInfo instanceof Map;
        }

        @Override
        public SelectorBuilderSettings getSelectorBuilderSettings() {
            return null;
        }

        @Override
        public ScanSettings scanSettings() {
            return scanSettings;
        }

    }

    /**
     * Variant for Compose node maps that adds keys for name, depth, mask and placement, and reads
     * coordinates as Float.
     */
    abstract class ComposeNodeVisitor extends NodeVisitor {

        public static final String Dialog = "Dialog";
        public static final String TEXTUAL= "Textual";
        public static final String TAGBLE= "Tagble";
        public static final String SCROLLABLE= "Scrollable";
        public static final String CLICKABLE= "Clickable ";
        public static final String INPUT= "Input";
        public static final String COMPOSE_NODE_NAME = "name";
        public static final String COMPOSE_NODE_DEPTH = "depth";
        public static final String COMPOSE_NODE_MASK = "mask";
        public static final String COMPOSE_NODE_PLACED = "placed";

        // Compose nodes store their coordinates as Float values
        @Override
        public double getCoordinateFromMap(String key, Map<String, Object> infoMap) {
            // The Float is unboxed and widened to double; a missing key still yields 0, and a
            // Double value here would fail the cast.
            double result = 0d;
            if (infoMap.containsKey(key)) {
                result = (float) infoMap.get(key);
            }
            return result;
        }
    }
}
