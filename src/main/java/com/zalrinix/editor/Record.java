package com.zalrinix.editor;

/**
 * Holds a title, key, summary, value, rank and count.
 */
public class Record {

  private String title;
  private String summary;
  private String key;
  private String value;
  private int rank;
  private int count;

  /**
   * Constructs Record.
   * 
   * @param title title
   * @param key key
   * @param summary summary
   * @param value value
   * @param rank rank
   * @param count count
   */
  public Record(String title, String key, String summary,
                           String value, int rank, int count) {
    this.key = key;
    this.title = title;
    this.summary = summary;
    this.value = value;
    this.rank = rank;
    this.count = count;
  }

  static int getRank(Record r1) {
    return r1.rank;
  }

  static int getCount(Record r1) {
    return r1.count;
  }

  static String getTitle(Record r1) {
    return r1.title;
  }
  
  static String getKey(Record r1) {
	    return r1.key;
	  }

  static String getSummary(Record r1) {
    return r1.summary;
  }

  static String getValue(Record r1) {
    return r1.value;
  }
}
