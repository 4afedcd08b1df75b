/*
 * Carries scene detection results across Binder: a scene count, an array of SceneInfo label and
 * confidence pairs, and a result code. Both classes use ParcelWriter and ParcelReader with
 * numbered field ids (2 to 4 outside, 2 and 3 inside). The reading constructor and writeToParcel
 * must use the same ids, and a field missing on read takes the default given in the call.
 * sceneCount is stored separately and is not checked against the array length.
 */
package com.huawei.hms.mlkit.scd.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.base.common.AbstractSafeParcelable;
import com.huawei.hms.base.common.ParcelReader;
import com.huawei.hms.base.common.ParcelWriter;

public class ScdParcel extends AbstractSafeParcelable {
  private int sceneCount;
  private SceneInfo[] sceneInfo;
  private int resultCode;
  /**
   * IRemoteScdDelegate's Proxy uses this creator to rebuild each list element.
   */
  public static final Parcelable.Creator<ScdParcel> CREATOR = new Parcelable.Creator<ScdParcel>() {
    public ScdParcel createFromParcel(Parcel parcel)
    {
      return new ScdParcel(parcel);
    }

    public ScdParcel[] newArray(int size)
    {
      return new ScdParcel[size];
    }
  };
  public ScdParcel(int sceneCount, SceneInfo[] sceneInfo, int resultCode) {
    this.sceneCount = sceneCount;
    if (sceneInfo == null) {
      this.sceneInfo = null;
    } else {
      // The clone is shallow: the array is copied, but its SceneInfo objects are shared with the
      // caller.
      this.sceneInfo = sceneInfo.clone();
    }
    this.resultCode = resultCode;
  }
  public ScdParcel(Parcel parcel) {
    ParcelReader parcelReader = new ParcelReader(parcel);
    // Ids 2, 3 and 4 match writeToParcel. A missing count or result code reads as 0, and a missing
    // array reads as null.
    sceneCount = parcelReader.readInt(2, 0);
    sceneInfo = parcelReader.createTypedArray(3, SceneInfo.CREATOR, null);
    resultCode = parcelReader.readInt(4, 0);

    parcelReader.finish();
  }
  public int getResultCode() {
    return resultCode;
  }
  public int getSceneCount() {
    return sceneCount;
  }
  /**
   * Never returns null: a null stored array yields an empty one, and otherwise the caller gets a
   * shallow copy.
   */
  public SceneInfo[] getSceneInfo() {
    if (sceneInfo != null) {
      return sceneInfo.clone();
    } else {
      return new SceneInfo[0];
    }
  }
  public void writeToParcel(Parcel parcel, int flags) {
    ParcelWriter parcelWriter = new ParcelWriter(parcel);
    // The returned position marks the start of the object and is passed to finishObjectHeader
    // after the last field.
    int headPosition = parcelWriter.beginObjectHeader();
    parcelWriter.writeInt(2, sceneCount);
    parcelWriter.writeTypedArray(3, sceneInfo,flags, false);
    parcelWriter.writeInt(4, resultCode);

    parcelWriter.finishObjectHeader(headPosition);
  }
  public static class SceneInfo
    extends AbstractSafeParcelable
  {
    /**
     * createTypedArray in the outer reading constructor uses this creator to rebuild each element.
     */
    public static final Parcelable.Creator<SceneInfo> CREATOR = new Parcelable.Creator<SceneInfo>() {
      public ScdParcel.SceneInfo createFromParcel(Parcel parcel)
      {
        return new ScdParcel.SceneInfo(parcel);
      }

      public ScdParcel.SceneInfo[] newArray(int size)
      {
        return new ScdParcel.SceneInfo[size];
      }
    };
    public String results;
    public float confidences;
    public SceneInfo(String result, float confidences) {
      this.results = result;
      this.confidences = confidences;
    }
    public float getConfidence() {
      return confidences;
    }
    public String getResult() {
      return results;
    }
    public void setConfidence(float confidence) {
      confidences = confidence;
    }
    public void setResult(String result) {
      results = result;
    }
    public SceneInfo(Parcel parcel) {
      ParcelReader parcelReader = new ParcelReader(parcel);
      // Field ids 2 and 3 match writeToParcel. Missing values become a null result and 0.0F
      // confidence.
      results = parcelReader.createString(2, null);
      confidences = parcelReader.readFloat(3, 0.0F);
      parcelReader.finish();
    }
    public void writeToParcel(Parcel parcel, int flags) {
      ParcelWriter parcelWriter = new ParcelWriter(parcel);
      int headPosition = parcelWriter.beginObjectHeader();
      parcelWriter.writeString(2, this.results, false);
      parcelWriter.writeFloat(3, confidences);
      parcelWriter.finishObjectHeader(headPosition);
    }
  }
}
