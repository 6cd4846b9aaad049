package album;

/**
 * One picture folder found by the photo picker's scan: its path, its first picture and how many
 * pictures it holds.
 */
public class FolderInfo {
	private String dir;
	private String firstImagePath;
	private int count;

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	/** The folder's own name, the last part of its path. */
	public String getName() {
		// For "/sdcard/DCIM" this gives "DCIM". A path with no '/' comes back whole, since
		// lastIndexOf gives -1.
		return dir.substring(dir.lastIndexOf('/') + 1);
	}

	public String getFirstImagePath() {
		return firstImagePath;
	}

	public void setFirstImagePath(String firstImagePath) {
		this.firstImagePath = firstImagePath;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
