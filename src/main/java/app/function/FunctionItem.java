package app.function;

/**
 * One cell of the function grids: id, icon, label, the "FunctBean" preference key it is stored
 * under, whether it is in edit mode, its stored order and, for orders, a badge count.
 */
public class FunctionItem {
	public int id;
	public int iconRes;
	public String name;
	public String key;
	/**
	 * The edit-mode flag, not a selection.
	 */
	public boolean checked;
	public int order;
	public int count;

	/**
	 * Items built through this constructor start with no badge (count 0).
	 */
	public FunctionItem(int id, int iconRes, String name, String key, boolean checked, int order) {
		this(id, iconRes, name, key, checked, order, 0);
	}

	public FunctionItem(int id, int iconRes, String name, String key, boolean checked, int order, int count) {
		this.id = id;
		this.iconRes = iconRes;
		this.name = name;
		this.key = key;
		this.checked = checked;
		this.order = order;
		this.count = count;
	}
}
