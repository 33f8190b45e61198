/*
 * Stand-in for WebSphere's application deployment task, part of the plain stand-in for WebSphere
 * in stubs/: a named table whose first row holds the column names.
 */
package com.ibm.websphere.management.application.client;

public class AppDeploymentTask {

  private final String name;
  private final String[] columnNames;
  private String[][] taskData;

  public AppDeploymentTask(String name, String[] columnNames, String[][] taskData) {
    this.name = name;
    this.columnNames = columnNames;
    this.taskData = taskData;
  }

  public String getName() {
    return name;
  }

  /**
   * The stand-in's tasks are all enabled.
   */
  public boolean isTaskDisabled() {
    return false;
  }

  public String[] getColumnNames() {
    return columnNames;
  }

  public String[][] getTaskData() {
    return taskData;
  }

  public void setTaskData(String[][] taskData) {
    this.taskData = taskData;
  }
}
