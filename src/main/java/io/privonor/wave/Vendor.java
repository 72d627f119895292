/*
 * Value record for one vendor entry: an id, a required name, six integer lists, cookie settings,
 * data retention, policy links, a data declaration, a disclosure URL and two mutable flags. It is
 * built with ADAPTER as its WireMessage adapter. equals, hashCode and toString cover every field
 * in declaration order, so two vendors are equal only when all of their fields match.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Vendor extends WireMessage {
   /**
    * Shared adapter instance passed to the WireMessage super constructor by every Vendor.
    */
   public static final VendorJsonAdapter ADAPTER = new VendorJsonAdapter();
   public final int id;
   public final String name;
   public final List<Integer> purposes;
   public final List<Integer> legIntPurposes;
   public final List<Integer> flexiblePurposes;
   public final List<Integer> specialPurposes;
   public final List<Integer> features;
   public final List<Integer> specialFeatures;
   /**
    * Nullable: equals keeps null distinct from any number, and null hashes as 0.
    */
   public final Integer cookieMaxAgeSeconds;
   public final boolean usesCookies;
   public final boolean cookieRefresh;
   public final boolean usesNonCookieAccess;
   public final DataRetention dataRetention;
   public final List<PolicyLink> urls;
   public final List dataDeclaration;
   public final String deviceStorageDisclosureUrl;
   /**
    * enabled and legIntEnabled are the only non-final fields, and both take part in equals and
    * hashCode. Changing either one after a Vendor is stored in a hash-based collection leaves it
    * filed under its old hash.
    */
   public boolean enabled;
   public boolean legIntEnabled;

   /**
    * Only name and urls are checked for null; the six lists, cookieMaxAgeSeconds, dataRetention,
    * dataDeclaration and deviceStorageDisclosureUrl may each be null. Lists are stored by
    * reference as given, and urls must be an ArrayList.
    */
   public Vendor(int id, String name, List purposes, List legIntPurposes, List flexiblePurposes, List specialPurposes, List features, List specialFeatures, Integer cookieMaxAgeSeconds, boolean usesCookies, boolean cookieRefresh, boolean usesNonCookieAccess, DataRetention dataRetention, ArrayList urls, List dataDeclaration, String deviceStorageDisclosureUrl, boolean enabled, boolean legIntEnabled) {
      super(ADAPTER);
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(urls, "urls");
      this.id = id;
      this.name = name;
      this.purposes = purposes;
      this.legIntPurposes = legIntPurposes;
      this.flexiblePurposes = flexiblePurposes;
      this.specialPurposes = specialPurposes;
      this.features = features;
      this.specialFeatures = specialFeatures;
      this.cookieMaxAgeSeconds = cookieMaxAgeSeconds;
      this.usesCookies = usesCookies;
      this.cookieRefresh = cookieRefresh;
      this.usesNonCookieAccess = usesNonCookieAccess;
      this.dataRetention = dataRetention;
      this.urls = urls;
      this.dataDeclaration = dataDeclaration;
      this.deviceStorageDisclosureUrl = deviceStorageDisclosureUrl;
      this.enabled = enabled;
      this.legIntEnabled = legIntEnabled;
   }

   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and a nullable field adds 0 when
      // null. urls is hashed without a null check because the constructor rejects null. For
      // example, Boolean.hashCode gives 1231 for true and 1237 for false, so vendors that differ
      // only in enabled differ in their final step.
      int result = this.id * 31;
      // Folds name into the running value with factor 31 through HashCodeCombiner.
      result = HashCodeCombiner.combine(this.name, result, 31);
      result = (result + (this.purposes == null ? 0 : this.purposes.hashCode())) * 31;
      result = (result + (this.legIntPurposes == null ? 0 : this.legIntPurposes.hashCode())) * 31;
      result = (result + (this.flexiblePurposes == null ? 0 : this.flexiblePurposes.hashCode())) * 31;
      result = (result + (this.specialPurposes == null ? 0 : this.specialPurposes.hashCode())) * 31;
      result = (result + (this.features == null ? 0 : this.features.hashCode())) * 31;
      result = (result + (this.specialFeatures == null ? 0 : this.specialFeatures.hashCode())) * 31;
      result = (result + (this.cookieMaxAgeSeconds == null ? 0 : this.cookieMaxAgeSeconds.hashCode())) * 31;
      result = (Boolean.hashCode(this.usesCookies) + result) * 31;
      result = (Boolean.hashCode(this.cookieRefresh) + result) * 31;
      result = (Boolean.hashCode(this.usesNonCookieAccess) + result) * 31;
      result = (result + (this.dataRetention == null ? 0 : this.dataRetention.hashCode())) * 31;
      result = (this.urls.hashCode() + result) * 31;
      result = (result + (this.dataDeclaration == null ? 0 : this.dataDeclaration.hashCode())) * 31;
      result = (result + (this.deviceStorageDisclosureUrl == null ? 0 : this.deviceStorageDisclosureUrl.hashCode())) * 31;
      result = (Boolean.hashCode(this.enabled) + result) * 31;
      return Boolean.hashCode(this.legIntEnabled) + result;
   }

   public boolean equals(Object o) {
      // result starts true and is cleared only by the final legIntEnabled check; every earlier
      // mismatch returns false directly.
      boolean result = true;
      if(this == o) {
         return true;
      } else if(!(o instanceof Vendor)) {
         return false;
      } else {
         Vendor other = (Vendor)o;
         if(this.id != other.id) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, other.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.purposes, other.purposes)) {
            return false;
         } else if(!Intrinsics.areEqual(this.legIntPurposes, other.legIntPurposes)) {
            return false;
         } else if(!Intrinsics.areEqual(this.flexiblePurposes, other.flexiblePurposes)) {
            return false;
         } else if(!Intrinsics.areEqual(this.specialPurposes, other.specialPurposes)) {
            return false;
         } else if(!Intrinsics.areEqual(this.features, other.features)) {
            return false;
         } else if(!Intrinsics.areEqual(this.specialFeatures, other.specialFeatures)) {
            return false;
         } else if(!Intrinsics.areEqual(this.cookieMaxAgeSeconds, other.cookieMaxAgeSeconds)) {
            return false;
         } else if(this.usesCookies != other.usesCookies) {
            return false;
         } else if(this.cookieRefresh != other.cookieRefresh) {
            return false;
         } else if(this.usesNonCookieAccess != other.usesNonCookieAccess) {
            return false;
         } else if(!Intrinsics.areEqual(this.dataRetention, other.dataRetention)) {
            // urls match only when their PolicyLink elements are equal pairwise, in the same
            // order.
            return false;
         } else if(!Intrinsics.areEqual(this.urls, other.urls)) {
            return false;
         } else if(!Intrinsics.areEqual(this.dataDeclaration, other.dataDeclaration)) {
            return false;
         } else if(!Intrinsics.areEqual(this.deviceStorageDisclosureUrl, other.deviceStorageDisclosureUrl)) {
            return false;
         } else if(this.enabled != other.enabled) {
            return false;
         } else if(this.legIntEnabled != other.legIntEnabled) {
            result = false;
         }

         return result;
      }
   }

   /**
    * Lists and nested objects print through their own toString, and nulls print as null, for
    * example Vendor(id=1, name=x, purposes=[1, 2], ...).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Vendor(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", purposes=");
      builder.append(this.purposes);
      builder.append(", legIntPurposes=");
      builder.append(this.legIntPurposes);
      builder.append(", flexiblePurposes=");
      builder.append(this.flexiblePurposes);
      builder.append(", specialPurposes=");
      builder.append(this.specialPurposes);
      builder.append(", features=");
      builder.append(this.features);
      builder.append(", specialFeatures=");
      builder.append(this.specialFeatures);
      builder.append(", cookieMaxAgeSeconds=");
      builder.append(this.cookieMaxAgeSeconds);
      builder.append(", usesCookies=");
      builder.append(this.usesCookies);
      builder.append(", cookieRefresh=");
      builder.append(this.cookieRefresh);
      builder.append(", usesNonCookieAccess=");
      builder.append(this.usesNonCookieAccess);
      builder.append(", dataRetention=");
      builder.append(this.dataRetention);
      builder.append(", urls=");
      builder.append(this.urls);
      builder.append(", dataDeclaration=");
      builder.append(this.dataDeclaration);
      builder.append(", deviceStorageDisclosureUrl=");
      builder.append(this.deviceStorageDisclosureUrl);
      builder.append(", enabled=");
      builder.append(this.enabled);
      builder.append(", legIntEnabled=");
      builder.append(this.legIntEnabled);
      builder.append(')');
      return builder.toString();
   }
}
