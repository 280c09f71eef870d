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
   * @param val1 title
   * @param val2 key
   * @param val3 summary
   * @param val4 value
   * @param val5 rank
   * @param val6 count
   */
  public Record(String val1, String val2, String val3,
                           String val4, int val5, int val6) {
	key = null;
	title = null;
	summary = null;
	value = null;
	rank = -1;
	count = -1;  
	key = val2;
    title = val1;
    summary = val3;
    value = val4;
    rank = val5;
    count = val6;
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
