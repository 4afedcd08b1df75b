/*
 * Plain holder for scene detection results: a count and an array of label and confidence pairs,
 * with both classes marked @KeepOriginal. The constructor and setSceneInfo replace a null array
 * with an empty one and store a shallow copy. getSceneInfo also returns a copy, so changing the
 * returned array leaves the stored one unchanged. The count is kept apart from the array and is
 * never checked against its length.
 */
package com.huawei.hms.mlkit.scd.data;

import com.huawei.hms.ml.common.utils.KeepOriginal;

@KeepOriginal
public class MLSceneDetection {
  private int sceneCount;
  private SceneInfo[] sceneInfo;
  public MLSceneDetection(int sceneCount,SceneInfo[] sceneInfo){
    this.sceneCount = sceneCount;
    // A null argument becomes an empty array, so the field is not null after construction.
    if (sceneInfo == null){
        this.sceneInfo = new SceneInfo[0];
    } else {
      this.sceneInfo = sceneInfo.clone();
    }
  }
  public int getSceneCount() {
    return this.sceneCount;
  }
  public SceneInfo[] getSceneInfo() {
    if (this.sceneInfo != null)
    {
      return this.sceneInfo.clone();
    }else {
       return new SceneInfo[0];
    }
  }

  /**
   * Only the stored number changes; the array is not resized or checked.
   */
  public void setSceneCount(int count) {
    this.sceneCount = count;
  }
  public void setSceneInfo(SceneInfo[] sceneInfo) {
    if (sceneInfo == null) {
      this.sceneInfo = new SceneInfo[0];
    } else {
      this.sceneInfo = sceneInfo.clone();
    }
  }

  @KeepOriginal
  public static class SceneInfo {
    public String result;
    public float confidence;

    public SceneInfo(String result,float confidence){
        this.result = result;
        this.confidence = confidence;
    }
    public float getConfidence()
    {
      return this.confidence;
    }
    public String getResult() {
      return this.result;
    }
    public void setConfidence(float confidence)
    {
       this.confidence = confidence;
    }
    public void setResult(String result) {
      this.result = result;
    }
  }
}
