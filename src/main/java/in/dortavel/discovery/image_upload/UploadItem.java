/*
 * Mutable holder for one upload slot: a fixed index together with an optional file and label.
 */
package in.dortavel.discovery.image_upload;

import java.io.File;

public class UploadItem {

  /**
   * Stays null until setFile is called.
   */
  private File file;

  private String label;

  /**
   * Assigned only in the constructor; there is no setter.
   */
  private int index;

  public UploadItem(int index) {
    this.index = index;
  }

  public File getFile() {
    return file;
  }

  public void setFile(File file) {
    this.file = file;
  }

  public void onError(String s) {

  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getIndex() {
    return index;
  }

}
