<?xml version="1.0" encoding="UTF-8"?>
<!-- Build tool: rewrites the AARs' values files into the forms that aapt v1 accepts. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="@*|node()">
    <xsl:copy><xsl:apply-templates select="@*|node()"/></xsl:copy>
  </xsl:template>
  <!-- <id name="x"/> -> <item type="id" name="x"/> -->
  <xsl:template match="resources/id">
    <item type="id" name="{@name}"/>
  </xsl:template>
  <!-- An android: attribute inside a styleable takes no format of its own. -->
  <xsl:template match="declare-styleable/attr[starts-with(@name, 'android:')]">
    <attr name="{@name}"/>
  </xsl:template>
</xsl:stylesheet>
